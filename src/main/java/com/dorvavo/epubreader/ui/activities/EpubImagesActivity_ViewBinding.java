/*
 * Binds the ViewPager and CirclePageIndicator of EpubImagesActivity with ButterKnife, on top of
 * the bindings its parent class makes, and sets them back to null on unbind. Both views are
 * required: if the layout lacks either ID or holds a view of the wrong type, binding fails with an
 * exception instead of leaving the field null.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;
import com.viewpagerindicator.CirclePageIndicator;

public class EpubImagesActivity_ViewBinding extends BaseActivity_ViewBinding
{
	private EpubImagesActivity target;

	@UiThread
	public EpubImagesActivity_ViewBinding(EpubImagesActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EpubImagesActivity_ViewBinding(EpubImagesActivity target, View source)
	{
		super(target, source);

		this.target = target;

		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.epub_gallery_pager, "field 'mViewPager'", ViewPager.class);
		target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.epub_gallery_indicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
	}

	@Override
	public void unbind()
	{
		EpubImagesActivity target = this.target;
		// unbind works only once. The target is cleared before the fields are reset, so a repeated
		// call throws rather than touching the activity again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.mCirclePageIndicator = null;

		super.unbind();
	}
}
