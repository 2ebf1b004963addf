/*
 * Binds eight views of a ScheduleHolder row: the texts tvPosition, tvTitle and tvDesc, the
 * ivBackground image, the btAction button, a ShapeRipple view, and two line views, lineTop and
 * lineBottom.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.shaperipplelibrary.ShapeRipple;

import unnamed.ViewFinder;

public class ScheduleHolder_ViewBinding implements Unbinder {
  public ScheduleHolder_ViewBinding(ScheduleHolder target, View source) {
    target.tvPosition = ViewFinder.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.ivBackground = ViewFinder.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // The two line views are looked up without a class argument, unlike the other six, so no
    // target type is passed for them.
    target.lineTop = ViewFinder.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = ViewFinder.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.btAction = ViewFinder.findRequiredViewAsType(source, R.id.btAction, "field 'btAction'", Button.class);
    // ShapeRipple is a view class from the app's own view package. The view under R.id.shapeRipple
    // in the layout must be that type.
    target.shapeRipple = ViewFinder.findRequiredViewAsType(source, R.id.shapeRipple, "field 'shapeRipple'", ShapeRipple.class);
  }

  @Override
  public void unbind() {
  }
}
