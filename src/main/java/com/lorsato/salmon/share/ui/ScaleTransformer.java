/*
 * Shrinks and fades ViewPager pages by their offset from centre. Pages beyond one page away sit at
 * 0.8 scale and alpha, and nearer pages scale linearly from 1 down to 0.8.
 */
package com.lorsato.salmon.share.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {

  @Override
  public void transformPage(View page, float position) {
    if (position < -1 || position > 1) {
      page.setAlpha(0.80f);
      page.setScaleX(0.80f);
      page.setScaleY(0.80f);
    } else if (position <= 1) {
      float scaleFactor = Math.max(0.80f, 1 - Math.abs(position));
      if (position < 0) {
        page.setScaleX(1 + 0.2f * position);
        page.setScaleY(1 + 0.2f * position);
      } else {
        page.setScaleX(1 - 0.2f * position);
        page.setScaleY(1 - 0.2f * position);
      }
      // The ratio terms cancel, so alpha equals scaleFactor: position 0.1 gives alpha 0.9 while
      // scale is 0.98.
      float alpha = 0.80f + (scaleFactor - 0.80f) / (1 - 0.80f) * (1 - 0.80f);
      page.setAlpha(alpha);
    }
  }

}
