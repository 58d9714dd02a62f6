/*
 * Supplies the require-manage layout as its view and adds no behaviour beyond what BaseFragment
 * already provides.
 */
package com.fz.hrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.base.BaseFragment;
import com.fz.hrt.R;

public class RequireManageFragment extends BaseFragment {

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_require_manage, null);
	}

}
