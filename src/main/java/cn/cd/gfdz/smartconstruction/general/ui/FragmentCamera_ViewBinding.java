/*
 * Connects a FragmentCamera to its inflated layout. The constructor looks up four views into the
 * fragment's fields and routes clicks on the shot and gallery buttons to the fragment's single
 * onClick, which receives the tapped view to tell them apart. unbind reverses this once, nulling
 * the fields and detaching both listeners, and a second call throws.
 */
package cn.cd.gfdz.smartconstruction.general.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public final class FragmentCamera_ViewBinding implements Unbinder {
    private FragmentCamera target;

    private View btnShot;

    private View btnGallery;

    public FragmentCamera_ViewBinding(final FragmentCamera target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, so layout mismatches surface at bind time.
        target.shotPreview = Utils.findRequiredViewAsType(source, R.id.iv_shot_preview, "field 'shotPreview'", ImageView.class);
        target.portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'portrait'", ImageView.class);
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", PreviewView.class);
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_shot, "method 'onClick'");
        // The button is kept so unbind can remove its listener later.
        this.btnShot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onClick'");
        this.btnGallery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentCamera target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, the check above rejects every later call.
        this.target = null;
        target.shotPreview = null;
        target.portrait = null;
        target.preview = null;
        target.scan = null;
        btnShot.setOnClickListener(null);
        btnShot = null;
        btnGallery.setOnClickListener(null);
        btnGallery = null;
    }
}
