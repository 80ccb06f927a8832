/*
 * Binds the dialog_voice_recorder layout, exposing a close icon, a speak icon, a cancel hint
 * image, two hint TextViews and a WaveView from a LinearLayout root. Creation runs through
 * inflate, which builds the tree, optionally adds it to a parent and calls bind. bind resolves the
 * six ids in sequence and constructs the holder only once every one is found. A missing id ends
 * binding with a NullPointerException carrying that id's resource name, so a mismatch between the
 * layout and this class fails at creation rather than on first use.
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

public final class DialogVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseVoiceRecorder;

  @NonNull
  public final ImageView btnToSpeak;

  @NonNull
  public final ImageView imgRecordingCancelHint;

  @NonNull
  public final TextView tvRecordingCancelHint;

  @NonNull
  public final TextView tvRecordingHint;

  @NonNull
  public final WaveView waveView;

  /**
   * Takes every view already resolved, so the fields never need later lookups or null checks.
   */
  private DialogVoiceRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseVoiceRecorder, @NonNull ImageView btnToSpeak,
      @NonNull ImageView imgRecordingCancelHint, @NonNull TextView tvRecordingCancelHint,
      @NonNull TextView tvRecordingHint, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnCloseVoiceRecorder = btnCloseVoiceRecorder;
    this.btnToSpeak = btnToSpeak;
    this.imgRecordingCancelHint = imgRecordingCancelHint;
    this.tvRecordingCancelHint = tvRecordingCancelHint;
    this.tvRecordingHint = tvRecordingHint;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the inflated view itself. With true it
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close_voice_recorder;
      ImageView btnCloseVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.btn_to_speak;
      ImageView btnToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnToSpeak == null) {
        break missingId;
      }

      id = R.id.img_recording_cancel_hint;
      ImageView imgRecordingCancelHint = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordingCancelHint == null) {
        break missingId;
      }

      id = R.id.tv_recording_cancel_hint;
      TextView tvRecordingCancelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingCancelHint == null) {
        break missingId;
      }

      id = R.id.tv_recording_hint;
      TextView tvRecordingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingHint == null) {
        break missingId;
      }

      // The same id is used in dialog_trial_voice; lookup is scoped to rootView's children, so
      // only this tree's WaveView is found.
      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new DialogVoiceRecorderBinding((LinearLayout) rootView, btnCloseVoiceRecorder,
          btnToSpeak, imgRecordingCancelHint, tvRecordingCancelHint, tvRecordingHint, waveView);
    }
    // The message names the first missing view in lookup order, from btn_close_voice_recorder to
    // wave_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
