/*
 * Defers a save of SKU and history maps for one product type: the maps are captured at
 * construction and passed to n_2 only when invoke() runs.
 */
package app.billing;

import com.yandex.metrica.impl.ob.n_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Saves skuMap and historyMap for the outer listener's product type when invoked. Always returns
 * Unit.INSTANCE.
 */
public final class SaveBillingInfoAction extends Lambda implements Function0 {
    public final PurchaseHistoryListener outer;
    public final Map skuMap;
    public final Map historyMap;

    public SaveBillingInfoAction(PurchaseHistoryListener outer, LinkedHashMap skuMap, Map historyMap) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.outer = outer;
        this.skuMap = skuMap;
        this.historyMap = historyMap;
    }

    @Override
    public final Object invoke() {
        // The type and the utils provider's e() value are read from outer at invoke time, not at
        // construction; the call's return value is ignored.
        n_2.a(n_2.a, skuMap, historyMap, outer.type,
                outer.utilsProvider.e(), null, 16);
        return Unit.INSTANCE;
    }
}
