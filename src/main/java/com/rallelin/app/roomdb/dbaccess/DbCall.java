package com.rallelin.app.roomdb.dbaccess;

import android.os.AsyncTask;

/**
 * Runs database work off the main thread. Callers override doInBackground for the work and
 * onPostExecute for the result on the main thread.
 */
public class DbCall extends AsyncTask<Void, Void, Void> {

    /**
     * Empty by default; each caller overrides it with its own database work.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
