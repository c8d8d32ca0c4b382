/*
 * Placeholder fragment that inflates the shared fragment_common_recyclerview layout without
 * binding or filling any of its views, does not consume back presses and opts out of the event
 * bus.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.fragment.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null parent means the layout's root layout attributes are not applied against
        // the container.
        return inflater.inflate(R.layout.fragment_common_recyclerview, null);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
