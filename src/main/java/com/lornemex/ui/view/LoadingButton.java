/*
 * Draws a spinning image over a bold text view while it is in the loading state. startLoading
 * starts an endless animator whose update listener rotates a Matrix from 0 to 360 degrees and
 * invalidates the view. onDraw draws the bitmap through that matrix at the view centre recorded by
 * onSizeChanged. stopLoading cancels the animator, and attaching the view restarts it while the
 * state is still loading.
 */
package com.lornemex.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingButton extends BoldTextView {

  public Bitmap loadingBitmap;
  public ObjectAnimator rotateAnimator;
  public int viewWidth;
  public int viewHeight;
  public Matrix matrix;


  public String originalText;

  public int stateIdle = 0;

  public int stateLoading = 1;

  public int stateStopped = 2;

  /**
   * Starts idle, so onDraw draws only the text until startLoading is called.
   */
  public int state = stateIdle;

  public LoadingButton(@NonNull Context context) {
    super(context, null, 0);
    init();
  }

  public LoadingButton(@NonNull Context context, @NonNull AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public final void init() {
    loadingBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading);
    if (!TextUtils.isEmpty(getText())) {
      originalText = getText().toString();
    }
  }

  @SuppressLint("ObjectAnimatorBinding")
  public final void initAnimator() {
    matrix = new Matrix();
    // The rotation reaches the matrix through the update listener below, which calls setRotate
    // with each animated value.
    rotateAnimator = ObjectAnimator.ofFloat(matrix, "rotation", 0, 360);
    rotateAnimator.setDuration(1000);
    rotateAnimator.setInterpolator(new LinearInterpolator());
    // Runs until cancelAnimation (also called when the view is detached); one turn per 1000 ms
    // at constant speed.
    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // setRotate replaces the whole matrix on each tick, so the offset that onDraw pre-applies
        // starts over from a pure rotation.
        matrix.setRotate((Float) animation.getAnimatedValue());
        invalidate();
      }
    });
  }

  public final void startAnimator() {
    // The animator is built on first start; a call while it is running does nothing, so repeated
    // startLoading calls do not restart the spin.
    if (rotateAnimator == null) {
      initAnimator();
      rotateAnimator.start();
    } else {
      if (!rotateAnimator.isRunning()) {
        rotateAnimator.start();
      }
    }
  }

  public final void cancelAnimation() {
    if (rotateAnimator != null) {
      if (rotateAnimator.isRunning()) {
        rotateAnimator.cancel();
      }
    }
  }

  public void stopLoading() {
    this.state = stateStopped;
    cancelAnimation();
    // postInvalidate allows a call from any thread; the redraw leaves out the bitmap because the
    // state is no longer loading.
    postInvalidate();
  }

  public void startLoading() {
    // The animator starts before the state changes, so the matrix exists by the time onDraw sees
    // the loading state.
    startAnimator();
    this.state = stateLoading;
    postInvalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (state == stateLoading) {
      // Draw the rotating bitmap centered in the view
      canvas.translate(viewWidth / 2, viewHeight / 2);
      // Puts the bitmap's centre at the origin before the rotation so it spins about its own
      // centre; a 48 by 48 bitmap is shifted by -24, -24.
      matrix.preTranslate(-loadingBitmap.getWidth() / 2, -loadingBitmap.getHeight() / 2);
      canvas.drawBitmap(loadingBitmap, matrix, null);
    }
  }

  /**
   * A button shown again while still loading spins again.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (state == stateLoading) {
      startAnimator();
    }
  }

  /**
   * The infinite animator would keep running and holding the view once it is off the screen.
   */
  @Override
  public void onDetachedFromWindow() {
    cancelAnimation();
    super.onDetachedFromWindow();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Kept for onDraw, which uses half of each as the spin centre, e.g. 300 by 100 gives (150,
    // 50).
    viewWidth = w;
    viewHeight = h;
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    super.setText(text, type);
    // Empty text leaves the last non-empty value in originalText.
    if (!TextUtils.isEmpty(text)) {
      originalText = getText().toString();
    }
  }
}
