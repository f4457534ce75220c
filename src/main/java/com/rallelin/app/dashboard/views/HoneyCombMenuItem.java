/*
 * Provides a tappable menu tile that inflates its own layout, shows a name and an image, and
 * reports taps as an integer position. setMenuItem fills the tile, stores the position as a tag on
 * the inner container and keeps the callback. onClick reads that tag back and passes it to the
 * callback. Until setMenuItem has run, taps report nothing, because the callback is still null.
 */
package com.rallelin.app.dashboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;

public class HoneyCombMenuItem extends RelativeLayout implements View.OnClickListener {

    private CustomTextView txtMenuName;
    private ImageView imgMenuItem;
    private RelativeLayout container;

    /**
     * Receives the tapped position; it stays null until setMenuItem runs, and onClick skips the
     * call while it is null.
     */
    private HomeyCombMenuClick homeyCombMenuClick;


    public HoneyCombMenuItem(Context context) {
        super(context);
        inflate(context);
    }

    public HoneyCombMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public HoneyCombMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    /**
     * All three constructors end here. View.inflate with this as the root attaches the layout's
     * children to this tile, so the findViewById lookups must follow it. The listener sits on the
     * inner container rather than on this view, so the view handed to onClick is the container
     * that carries the position tag.
     */
    private void inflate(Context c) {
        inflate(c, R.layout.honey_comb_menu_item, this);
        container = (RelativeLayout) findViewById(R.id.honeyCombItemContainer);
        txtMenuName = (CustomTextView) findViewById(R.id.txtMenuName);
        imgMenuItem = (ImageView) findViewById(R.id.imgMenuItem);
        container.setOnClickListener(this);
    }


    /**
     * The position is stored as a boxed Integer tag. VISIBLE is set again so that a tile hidden
     * earlier reappears once it is filled.
     */
    public  void setMenuItem(String menuName, int position, String imgIcon, HomeyCombMenuClick homeyCombMenuClick) {
        container.setTag(position);
        setVisibility(VISIBLE);
        txtMenuName.setText(menuName);
        this.homeyCombMenuClick = homeyCombMenuClick;
        CustomBindingAdapter.loadImage(imgMenuItem, imgIcon, null, null, false, false);
    }


    @Override
    public void onClick(View view) {
        // Example: position 3 is stored as the tag, its toString gives "3", and parseInt turns
        // that back into 3. Any exception from parsing or from the callback is caught and printed,
        // so it does not leave the click handler.
        try {
            if (homeyCombMenuClick != null && view.getTag() != null) {
                homeyCombMenuClick.onHoneyCombItemClick(Integer.parseInt(view.getTag().toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface HomeyCombMenuClick {
        void onHoneyCombItemClick(int position);
    }
}
