/*
 * Connects a GalleryActivity's back, left and right views to its onClick, which receives the
 * tapped view to tell them apart; no view fields are set on the activity itself. unbind detaches
 * all three listeners once and throws on a second call.
 */
package cn.cd.gfdz.smartconstruction.general.ui;

import android.view.View;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public final class GalleryActivity_ViewBinding implements Unbinder {
    private GalleryActivity target;

    private View ivBack;

    private View ivLeft;

    private View ivRight;

    public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
        this.target = target;

        View view;
        // Each view is required: a missing id throws with the quoted description in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can reach the view and clear its listener.
        this.ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        this.ivLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        this.ivRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, the check above rejects every later call.
        target = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
        ivLeft.setOnClickListener(null);
        ivLeft = null;
        ivRight.setOnClickListener(null);
        ivRight = null;
    }
}
