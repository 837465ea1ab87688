// Stands in for the R class of the Yandex mobile ads SDK (DivKit view tags). The id is the app's
// own, defined in res/values/library_copies.xml.
package com.yandex.mobile.ads;

public final class R {
    public static final class id {
        public static final int div_penetrating_longtap_tag =
                com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R.id.div_penetrating_longtap_tag;
    }
}
