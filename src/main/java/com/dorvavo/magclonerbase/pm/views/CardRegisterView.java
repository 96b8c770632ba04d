/*
 * Homepage card that injects its presenter, inflates its own layout, and wires a register button
 * and a close button. As soon as it is constructed, it starts loading three cover images.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Homepage card asking anonymous users to register
 */
public class CardRegisterView extends PmHomepageCardBase {

    @Inject
    CardRegisterPresenter mPresenter;

    public CardRegisterView(Context context) {
        super(context);

        ((BaseApplication) context.getApplicationContext())
                .getAppComponent().plusViewComponent(new ViewModule(context))
                .inject(this);

        // Inflation comes after injection. The listeners and the loadCovers call below need both
        // the inflated child views and a non-null mPresenter.
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_card_register, this, true);

        findViewById(R.id.card_register_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // mCallback comes from PmHomepageCardBase and may be unset. In that case a click
                // on the register button does nothing.
                if (mCallback != null) {
                    mCallback.onPositive();
                }
            }
        });
        findViewById(R.id.card_register_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only calls the base class's hide(); it does not call the callback.
                hide();
            }
        });

        // The list order decides the pairing: the first issue returned goes to cover1, the second
        // to cover2, and so on.
        List<ImageView> covers = new ArrayList<>();
        covers.add((ImageView) findViewById(R.id.card_register_cover1));
        covers.add((ImageView) findViewById(R.id.card_register_cover2));
        covers.add((ImageView) findViewById(R.id.card_register_cover3));
        mPresenter.loadCovers(covers);
    }
}
