/*
 * Binds the dialog_trial_voice layout, which holds four ImageViews, four TextViews and a WaveView
 * under a LinearLayout root, all exposed as final fields. The inflate path creates the tree and
 * calls bind. bind looks up nine ids one after another and stops at the first missing view, naming
 * it in a NullPointerException. No state is shared beyond the references stored by the
 * constructor, so each inflate call yields a binding over its own newly created views.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.voice.WaveView;

public final class DialogTrialVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvVoiceTip;

  @NonNull
  public final WaveView waveView;

  private DialogTrialVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView btnReset, @NonNull ImageView btnVoice, @NonNull ImageView imgClose,
      @NonNull TextView text, @NonNull TextView tvPlay, @NonNull TextView tvReset,
      @NonNull TextView tvVoiceTip, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnReset = btnReset;
    this.btnVoice = btnVoice;
    this.imgClose = imgClose;
    this.text = text;
    this.tvPlay = tvPlay;
    this.tvReset = tvReset;
    this.tvVoiceTip = tvVoiceTip;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without adding
    // the view, so root stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.dialog_trial_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialVoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup first records id, so a break below leaves the id of the view that was missing.
      // Across the nine checks, the first absent view in this order is the one reported.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only once all nine views are non-null, which is what lets every field be @NonNull.
      return new DialogTrialVoiceBinding((LinearLayout) rootView, btnPlay, btnReset, btnVoice,
          imgClose, text, tvPlay, tvReset, tvVoiceTip, waveView);
    }
    // Only reached through a break, so id always holds a value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
