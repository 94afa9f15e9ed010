/*
 * Quantity stepper: minus and plus buttons on either side of a numeric text field, with
 * goodsStorage as the upper cap. Button clicks step amount within 1 and the cap, then rewrite the
 * text. Every text change, including the view's own setText calls, passes through
 * afterTextChanged, which parses the text and pulls values above the cap back down.
 * setBtnClickable recolours each button to show whether it can still step, and an optional
 * AmountChangeListener receives the new amount.
 */
package com.lorsato.salmon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsato.salmon.R;
import com.lorsato.utils.device.DimensionUtil;

public class AddSubNumberView extends LinearLayout implements View.OnClickListener, TextWatcher {
  private TextView tvAmount;
  private TextView btnDecrease, btnIncrease;
  /**
   * amount and goodsStorage both start at 1, so both buttons begin in the limit colour.
   */
  private long amount = 1;
  private long goodsStorage = 1;//最多购买数量

  public AddSubNumberView(Context context) {
    this(context, null);
  }

  public AddSubNumberView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(2131493049, this);
    tvAmount = findViewById(R.id.tv_amount);
    btnDecrease = findViewById(R.id.btn_decrease);
    btnIncrease = findViewById(R.id.btn_increase);
    btnDecrease.setOnClickListener(this);
    btnIncrease.setOnClickListener(this);
    tvAmount.addTextChangedListener(this);
    //拿到属性
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
        R.styleable.AddSubNumberView);
    // Index 1 becomes the button width; its fallback, WRAP_CONTENT, passes straight through as a
    // layout width.
    int paging = typedArray.getDimensionPixelSize(1,
        LayoutParams.WRAP_CONTENT);
    int amountWidth = typedArray.getDimensionPixelSize(3,
        DimensionUtil.dp2px(getContext(), 40));//设置数字显示框的宽度
    int amountTextSize = typedArray.getDimensionPixelSize(
        2, 0);//设置数字显示框的字体大小
    int pagingTextSize = typedArray.getDimensionPixelSize(
        0, 0);//设置加减号字体的大小
    //回收、释放
    typedArray.recycle();
    LayoutParams lp = new LayoutParams(paging, LayoutParams.MATCH_PARENT);
    btnDecrease.setLayoutParams(lp);
    btnIncrease.setLayoutParams(lp);
    // Zero is the unset fallback, so the text size from the inflated layout stays unless the
    // attribute is given.
    if (pagingTextSize != 0) {
      btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, pagingTextSize);
      btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, pagingTextSize);
    }
    LayoutParams lp2 = new LayoutParams(amountWidth, LayoutParams.MATCH_PARENT);
    lp2.leftMargin = DimensionUtil.sp2px(getContext(), 3);
    lp2.rightMargin = DimensionUtil.sp2px(getContext(), 3);
    tvAmount.setLayoutParams(lp2);
    if (amountTextSize != 0) {
      tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize);
    }
    setBtnClickable();
  }

  /**
   * Buttons are recoloured, not disabled: clicks on a limit-coloured button still reach onClick,
   * where the bound checks leave amount unchanged.
   */
  private void setBtnClickable() {
    if (amount >= goodsStorage) {
      btnIncrease.setTextColor(getResources().getColor(2131099736));
    } else {
      btnIncrease.setTextColor(Color.BLACK);
    }
    if (amount <= 1) {
      btnDecrease.setTextColor(getResources().getColor(2131099736));
    } else {
      btnDecrease.setTextColor(Color.BLACK);
    }
  }

  public long getAmount() {
    return amount;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_decrease:
        if (amount > 1) {
          amount -= 1;
          // setText re-enters afterTextChanged, which parses the same value back into amount.
          tvAmount.setText(String.valueOf(amount));
          setBtnClickable();
        }
        break;
      case R.id.btn_increase:
        if (amount < goodsStorage) {
          amount += 1;
          tvAmount.setText(String.valueOf(amount));
          setBtnClickable();
        }
        break;
    }
    // Runs after every click, including one at a limit that left amount unchanged.
    if (mListener != null) {
      mListener.onAmountChanged(this, amount);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Empty text keeps the previous amount and notifies no one.
    if (s.toString().isEmpty()) {
      return;
    }
    // Text that is not a number makes Long.parseLong throw NumberFormatException. Digits too large
    // to parse are treated as over the limit.
    try {
      amount = Long.parseLong(s.toString());
    } catch (NumberFormatException e) {
      if (!s.toString().matches("\\d+")) {
        throw e;
      }
      // Only amount is left unchanged here; setText re-enters this method with the cap's digits,
      // which then parse, pass the cap check and notify the listener.
      tvAmount.setText(String.valueOf(goodsStorage));
      return;
    }
    // There is no lower bound here, so typed 0 or negative numbers are accepted. Cap 5 and typed
    // 8: amount is briefly 8, then the text is rewritten to 5 and the nested call sets amount to
    // 5.
    if (amount > goodsStorage) {
      tvAmount.setText(String.valueOf(goodsStorage));
      return;
    }
    if (mListener != null) {
      mListener.onAmountChanged(this, amount);
    }
  }

  /**
   * The text change still goes through afterTextChanged for the cap check, but button colours are
   * not refreshed here.
   */
  public void setAmount(int amount) {
    this.amount = amount;
    tvAmount.setText(String.valueOf(amount));
  }

  public void setGoodsStorage(long goodsStorage) {
    this.goodsStorage = goodsStorage;
    if (amount > goodsStorage) {
      //到这里说明：商品数将为负数或为0，此时应将使用数使用改为当前最大值或1
      if (goodsStorage == 0) {
        amount = 1;
      } else {
        amount = goodsStorage;
      }
      tvAmount.setText(String.valueOf(amount));
      if (mListener != null) {
        mListener.onAmountChanged(this, amount);
      }
    }
    setBtnClickable();
  }

  /**
   * Non-positive values are ignored. Otherwise amount is fixed, both buttons take the limit colour
   * and lose their click listeners, so they stop responding.
   */
  public void setSpecialAmountCanNotChange(int disableAmount) {
    if (disableAmount > 0) {
      amount = disableAmount;
      tvAmount.setText(String.valueOf(amount));
      btnIncrease.setTextColor(getResources().getColor(2131099736));
      btnDecrease.setTextColor(getResources().getColor(2131099736));
      btnIncrease.setOnClickListener(null);
      btnDecrease.setOnClickListener(null);
    }
  }

  /**
   * Static forwarders that take the view as their first argument.
   */
  public static void setSpecialAmountCanNotChange(AddSubNumberView view, int disableAmount) {
    view.setSpecialAmountCanNotChange(disableAmount);
  }

  public static void setGoodsStorage(AddSubNumberView view, long goodsStorage) {
    view.setGoodsStorage(goodsStorage);
  }

  public interface AmountChangeListener {
    void onAmountChanged(View view, long amount);
  }

  /**
   * May be null; each call site checks it before notifying.
   */
  private AmountChangeListener mListener;

  public void setOnAmountChangeListener(AmountChangeListener listener) {
    this.mListener = listener;
  }
}
