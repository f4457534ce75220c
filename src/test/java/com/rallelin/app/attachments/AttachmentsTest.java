/*
 * Signs in, opens the downloads tile, waits for its two rows and taps the first row's button. It
 * then checks that the file lands in the app's download directory with the same bytes as the
 * server's agenda.pdf, and that the app starts a view intent for it typed as a PDF. Storage
 * permissions are granted before sign-in.
 */
package com.rallelin.app.attachments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.util.StorageUtil;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttachmentsTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void downloadsTileListsTheDocumentsAndTapDownloadsAndOpensOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-attachments");
        RecyclerView list = ProgramRun.rows(screen, 2);
        program.screenshot(main, "documents");
        // Row 0 is expected to be the Programme document, whose button is tapped below.
        assertTrue(ScreenHost.rowText(list, 0), ScreenHost.rowText(list, 0).contains("Programme"));

        File file = new File(StorageUtil.downloadDir, "agenda.pdf");
        // Removes a file left by an earlier run, so the wait below sees only this download.
        file.delete();
        ScreenHost.list(screen).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowBtn).performClick();
        // Polls up to ten seconds until the file has content; the byte comparison then checks the
        // whole file.
        ProgramRun.waitFor(() -> file.length() > 0, 10000);

        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/agenda.pdf").toPath()), Files.readAllBytes(file.toPath()));
        // The view intent is read from the main screen, the activity that started it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }
}
