/*
 * Signs a user in with Google or Facebook and turns the provider's token into a Firebase
 * credential. When a Firebase user results, it writes that user's name and avatar to a profiles
 * node, closes itself and opens ChatActivity. The Google result comes back through the activity as
 * an ActivityResultData event on the EventBus, which this fragment is subscribed to from onCreate
 * until onDestroy. onLazyInitView must run before either button is clicked, because it creates the
 * Google client, the Facebook callback and firebaseAuth. If a user is already signed in,
 * onLazyInitView moves straight on to the chat.
 */
package com.tortator.music.fragment.chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.activities.ChatActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ActivityResultData;
import unnamed.QuizFragment;
import unnamed.UserProfile;
import unnamed.HttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginFragment extends QuizFragment {

    private final String tag = LoginFragment.class.getSimpleName();
    public ProgressDialog progressDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;

    private void onNavigationClick(View view) {
        pop();
    }

    /**
     * Only the Google ID token is passed; the access token argument is null.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(tag, "firebaseAuthWithGoogle:" + acct.getId());
        showProgress();
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(context, task -> handleSignInTask(task));
    }


    /**
     * On failure, user stays null, so handleFirebaseUser does nothing and only the dialog is
     * hidden. The Google path shows no failure toast.
     */
    private void handleSignInTask(Task<AuthResult> task) {
        FirebaseUser user = null;
        if (task.isSuccessful()) {
            // Sign in success, update UI with the signed-in user's information
            Log.d(tag, "signInWithCredential:success");
            user = firebaseAuth.getCurrentUser();
        } else {
            Log.w(tag, "signInWithCredential:failure", task.getException());
        }
        handleFirebaseUser(user);
        hideProgress();
    }

    /**
     * A null user is a no-op, which lets every failure path call this method safely.
     */
    private void handleFirebaseUser(FirebaseUser user) {
        if (user != null) {
            UserProfile userProfile = new UserProfile();
            userProfile.setName(user.getDisplayName());
            userProfile.setAvatar(user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : null);
            // Locale.US keeps the path format independent of the device locale; %s is filled with
            // user.getUid().
            HttpClient.getInstance().getReference().child(String.format(Locale.US, "/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/users/%s/profiles", user.getUid()))
                    .setValue(userProfile);
            hideProgress();
            pop();
            startActivity(new Intent(context, ChatActivity.class));
        }
    }

    /**
     * The arguments bundle is empty; it exists only so that setArguments has been called.
     */
    public static LoginFragment newInstance() {

        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new CallbackManager and registers it with the LoginManager singleton.
     * onActivityResult later feeds results into it.
     */
    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The dialog is shown only once Facebook has succeeded, so neither onCancel nor
                // onError has a dialog to hide.
                showProgress();
                // Facebook login successful
                AuthCredential credential = FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken());
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener(task -> handleSignInResult(task));
            }

            // On failure, a toast is shown and handleFirebaseUser(null) is called, which does
            // nothing.
            private void handleSignInResult(Task<AuthResult> task) {
                FirebaseUser user;
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(tag, "signInWithCredential:success");
                    user = firebaseAuth.getCurrentUser();
                    handleFirebaseUser(user);
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(tag, "signInWithCredential:failure", task.getException());
                    Toast.makeText(context, "Đăng nhập thất bại!", Toast.LENGTH_SHORT).show();
                    handleFirebaseUser(null);
                }
            }


            @Override
            public void onCancel() {
                // Facebook login cancelled
            }

            @Override
            public void onError(FacebookException error) {
                // Facebook login facing some error
            }
        });

    }

    /**
     * requestIdToken with the web client id makes acct.getIdToken() available, and
     * GoogleAuthProvider needs that token.
     */
    private void configureGoogleSignIn() {
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(context, gso);
        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        configureGoogleSignIn();
        initFacebookLogin();
        // A user who is still signed in from an earlier session goes straight to ChatActivity.
        FirebaseUser user = firebaseAuth.getCurrentUser();
        handleFirebaseUser(user);
    }


    /**
     * The dialog is created once, on first use, and then reused.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }

    @OnClick(R.id.facebook_login_button)
    public void clickLoginFacebook(View view) {
        // Only the public_profile read permission is requested. The result returns to the callback
        // registered in initFacebookLogin.
        LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile"));
    }

    /**
     * Request code for the Google intent, which onActivityResult matches against the event's
     * requestCode.
     */
    private static final int RC_SIGN_IN = 9001;

    @OnClick(R.id.google_login_button)
    public void clickLoginGoogle(View view) {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // Started on the activity rather than on the fragment; onActivityResult below picks out
        // this request code from an ActivityResultData event.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        return view;
    }

    /**
     * Can be called safely before the dialog exists or while it is hidden.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Subscribe
    public void onActivityResult(ActivityResultData activityResult) {
        // Every event goes to Facebook's manager first, and that manager handles only its own
        // request codes.
        callbackManager.onActivityResult(activityResult.requestCode, activityResult.resultCode, activityResult.data);
        if (activityResult.requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.w(tag, "Google sign in failed", e);
                handleFirebaseUser(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so that events stop arriving once the fragment
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
