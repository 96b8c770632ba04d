/*
 * Binds the optional bottom SplitToolbar of BaseEpubActivity with ButterKnife, on top of the
 * bindings its parent class makes, and clears it again on unbind. The view is looked up under the
 * activity's decor view unless another root is given. A layout without that ID simply leaves the
 * field null.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.epubreader.ui.menu.SplitToolbar;
import com.dorvavo.magclonerbase.R;

public class BaseEpubActivity_ViewBinding extends BaseActivity_ViewBinding
{
	private BaseEpubActivity target;

	@UiThread
	public BaseEpubActivity_ViewBinding(BaseEpubActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BaseEpubActivity_ViewBinding(BaseEpubActivity target, View source)
	{
		super(target, source);

		this.target = target;

		target.mToolbarBottom = Utils.findOptionalViewAsType(source, R.id.epub_toolbar_bottom, "field 'mToolbarBottom'", SplitToolbar.class);
	}

	@Override
	public void unbind()
	{
		BaseEpubActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbarBottom = null;

		super.unbind();
	}
}
