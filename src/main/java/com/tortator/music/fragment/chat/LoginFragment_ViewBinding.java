/*
 * Binds LoginFragment's toolbar and routes clicks on the Google and Facebook buttons to
 * clickLoginGoogle and clickLoginFacebook through debouncing listeners. The two buttons are kept
 * only here, not in the fragment, and each lookup throws if its id is missing from the layout.
 */
package com.tortator.music.fragment.chat;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View viewGoogleLogin;

  private View viewFacebookLogin;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names only the method, because this button has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.google_login_button, "method 'clickLoginGoogle'");
    viewGoogleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLoginGoogle(v);
      }
    });
    // The Facebook button is bound the same way: a required lookup, a stored reference and a
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.facebook_login_button, "method 'clickLoginFacebook'");
    viewFacebookLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLoginFacebook(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
