/*
 * Holds a print scale computed once, when the class loads, from CardPrinterView's height and width
 * ratios.
 */
package com.telnemex.holidaywish.ui.card;

import com.telnemex.holidaywish.ui.card.view.CardPrinterView;

public final class CardEditorActivityKt {
   /**
    * The height ratio is multiplied by 1200 before dividing, so integer division loses less. With
    * ratios 3 and 4 this gives 3*1200/4 = 900, where dividing first would give 0. Any remainder is
    * dropped.
    */
   public static final int printScale = CardPrinterView.Companion.getHeightRatio() * 1200 / CardPrinterView.Companion.getWidthRatio();

   public static final int getPrintScale() {
      return printScale;
   }
}
