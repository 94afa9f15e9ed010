/*
 * EditText that shows a clear icon at its right end when it holds text, and empties the text when
 * that icon area is touched. Three sources call setClearIconVisible: focus changes, text changes
 * while focused, and every global layout pass. It sizes the icon to the content height and swaps
 * only the right compound drawable. A ClearClickListener, if set, receives the text just before it
 * is cleared.
 */
package com.lorsato.salmon.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextEx extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {


  /**
   * Reused for every show; taken from the right drawable set in XML when there is one, otherwise
   * from a fallback drawable resource.
   */
  private Drawable mClearDrawable;
  /**
   * Lets onTextChanged toggle the icon only while the field is focused.
   */
  private boolean mEditTextFocus;

  public EditTextEx(Context context) {
    this(context, null);
  }

  public EditTextEx(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public EditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
    // Runs after every layout pass and ignores focus, so the icon follows the current height and
    // text length.
    getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (getText() != null) {
              setClearIconVisible(getText().length() > 0);
            }

          }
        });
  }

  private void init() {
    // Index 2 of getCompoundDrawables is the right slot (order: left, top, right, bottom).
    mClearDrawable = getCompoundDrawables()[2];
    if (mClearDrawable == null) {
      mClearDrawable = getContext().getDrawable(2131230831);
    }
    setOnFocusChangeListener(this);
    // The public onTextChanged both implements TextWatcher and overrides TextView.onTextChanged,
    // which has the same signature, so both paths call it.
    addTextChangedListener(this);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    this.mEditTextFocus = hasFocus;
    if (hasFocus && getText() != null) {
      setClearIconVisible(getText().length() > 0);
    } else {
      setClearIconVisible(false);
    }
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    if (mEditTextFocus) {
      setClearIconVisible(text.length() > 0);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The hit test runs only while the icon is shown. The tap zone lies between the end of the
    // text area and the right padding: width 300, paddingRight 10 and a 40 px icon give x between
    // 250 and 290.
    if (getCompoundDrawables()[2] != null) {
      boolean touch = event.getX() > (getWidth() - getTotalPaddingRight()) &&
          (event.getX() < ((getWidth() - getPaddingRight())));
      if (touch) {
        if (mOnClearClickListener != null) {
          if (getText() != null) {
            mOnClearClickListener.onClearClick(getText().toString());
          }
        }
        // Any motion event in that zone clears the text and is consumed, not only a finger lift.
        setText("");
        return true;
      }
    }
    return super.onTouchEvent(event);
  }


  protected void setClearIconVisible(boolean visible) {
    // Unchanged icon and size: setting the drawables again requests a layout, and the global
    // layout listener would then call this after every layout without end.
    if (visible == (getCompoundDrawables()[2] != null) && (!visible
        || mClearDrawable.getBounds().height() == getHeight() - getPaddingTop() - getPaddingBottom())) return;
    Drawable right = visible ? mClearDrawable : null;
    // Content height: a height of 120 with top and bottom padding of 20 each gives an 80 × 80
    // icon.
    int offset = getHeight() - getPaddingTop() - getPaddingBottom();
    // Setting unchanged drawables requests another layout, whose global layout callback comes back
    // here: a layout on every frame.
    if (getCompoundDrawables()[2] == right && (!visible || mClearDrawable.getBounds().height() == offset)) {
      return;
    }
    if (visible) {
      mClearDrawable.setBounds(0, 0, offset, offset);
    }
    // The other three drawables are passed back unchanged, so only the right slot changes;
    // setCompoundDrawables uses the bounds set above, not the drawable's intrinsic size.
    setCompoundDrawables(getCompoundDrawables()[0],
        getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
  }

  public interface ClearClickListener {
    void onClearClick(String text);
  }

  private ClearClickListener mOnClearClickListener;

  public void setOnClearClickListener(
      ClearClickListener onClearClickListener) {
    this.mOnClearClickListener = onClearClickListener;
  }

}
