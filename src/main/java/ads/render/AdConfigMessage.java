/*
 * Holds one ad configuration as a message object with string, byte, nested-message and list
 * fields, plus bitField0_, whose bits record which singular fields were set. The static helpers
 * change a given instance: setters store a value and OR in that field's bit, and list adders first
 * replace the shared unmodifiable list with a mutable copy. dynamicMethod answers numbered
 * requests from the ProtoMessage base with the schema, a new instance, a builder or the default
 * instance registered at class load.
 */
package ads.render;

import java.util.ArrayList;

public final class AdConfigMessage extends ProtoMessage implements ProtoMessageView {
    private static final AdConfigMessage DEFAULT_INSTANCE = new AdConfigMessage();
    private HeaderInfo header_;
    private SettingsInfo settings_;
    private ConfigInfo config_;
    private int version_;
    private int bitField0_;
    private int mode_;
    private int format_;
    private TargetInfo target_;
    private RoutingInfo routing_;
    private boolean enabled_;
    private boolean locked_;
    private boolean verbose_;
    private LimitsInfo limits_;
    private boolean active_;
    private OptionsInfo options_;
    /**
     * Starts at 2; dynamicMethod returns it for request 1 and overwrites it with 0 or 1 on any
     * request it does not otherwise handle.
     */
    private byte initState = 2;
    private String appId_ = "";
    private String packageName_ = "";
    private String title_ = "";
    private ProtoList items_;
    /**
     * The chained assignment makes items_ and extraItems_ the same EMPTY_LIST object, and policy_,
     * ids_, events_, extras_ and entries_ start as that object too, so no list may be written in
     * place; the add methods copy it first.
     */
    private ProtoList extraItems_ = items_ = ProtoArrayList.EMPTY_LIST;
    private String adUnitId_ = "";
    private ProtoList policy_ = extraItems_;
    private String token_ = "";
    private ProtoBytes payload_ = ProtoBytes.EMPTY;
    private String label_ = "";
    private ProtoList ids_ = policy_;
    private ProtoList events_ = policy_;
    private ProtoList extras_ = policy_;
    private String description_ = "";
    private ProtoList entries_ = extras_;

    static {
        ProtoMessage.registerDefault(AdConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setAppId(AdConfigMessage adConfigMessage, String appId) {
        // Dereferencing appId throws NullPointerException on null before bit 4 or the field
        // changes; setPackageName does the same for bit 8, while setTarget, setRouting, setLimits
        // and setAdUnitId store null without a check.
        appId.getClass();
        adConfigMessage.bitField0_ |= 4;
        adConfigMessage.appId_ = appId;
    }

    public static void setPackageName(AdConfigMessage adConfigMessage, String packageName) {
        packageName.getClass();
        adConfigMessage.bitField0_ |= 8;
        adConfigMessage.packageName_ = packageName;
    }

    public static void setTarget(AdConfigMessage adConfigMessage, TargetInfo target) {
        adConfigMessage.target_ = target;
        adConfigMessage.bitField0_ |= 32;
    }

    public static void addItems(AdConfigMessage adConfigMessage, ConfigItem item) {
        ProtoList list = adConfigMessage.items_;
        // While items_ is still the shared empty list, a mutable copy replaces it, so the add
        // never touches the list held by the other fields and by the default instance.
        if (!list.isModifiable()) {
            adConfigMessage.items_ = ProtoMessage.mutableCopy(list);
        }
        adConfigMessage.items_.add(item);
    }

    public static void setRouting(AdConfigMessage adConfigMessage, RoutingInfo routing) {
        adConfigMessage.routing_ = routing;
        adConfigMessage.bitField0_ |= 128;
    }

    public static void setLimits(AdConfigMessage adConfigMessage, LimitsInfo limits) {
        adConfigMessage.limits_ = limits;
        adConfigMessage.bitField0_ |= 8192;
    }

    public static void addAllIds(AdConfigMessage adConfigMessage, ArrayList arrayList) {
        ProtoList list = adConfigMessage.ids_;
        if (!list.isModifiable()) {
            adConfigMessage.ids_ = ProtoMessage.mutableCopy(list);
        }
        ProtoMessageBase.addAll(arrayList, adConfigMessage.ids_);
    }

    public static void addAllEvents(AdConfigMessage adConfigMessage, ArrayList arrayList) {
        ProtoList list = adConfigMessage.events_;
        if (!list.isModifiable()) {
            adConfigMessage.events_ = ProtoMessage.mutableCopy(list);
        }
        ProtoMessageBase.addAll(arrayList, adConfigMessage.events_);
    }

    public static AdConfigBuilder newBuilder() {
        return (AdConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(ProtoMessage message, int method) {
        // Requests are numbered from 1 and shifted to start at 0: 1 returns initState, 3 the
        // schema, 4 a new empty message, 5 a new builder, 6 the default instance, and any other
        // value updates initState.
        int op = method - 1;
        if (op == 0) {
            return this.initState;
        }
        int initialized = 1;
        if (op == 2) {
            Object[] objects = {"", "", "", "", "", ConfigItem.class, "", "", "", "", "", "", ItemKind.VERIFIER, "", TargetKind.VERIFIER, "", "", "", "", "", EntryInfo.class, "", "", "", "", "", "", "", PolicyInfo.class, "", "", "", "", EventInfo.class, "", "", OptionKind.VERIFIER};
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objects);
        } else if (op == 3) {
            return new AdConfigMessage();
        } else {
            if (op != 4) {
                if (op != 5) {
                    // Any other operation records whether the message counts as initialized.
                    if (message == null) {
                        // A non-null argument stores 1 and a null one stores 0, which the next
                        // request 1 then returns.
                        initialized = 0;
                    }
                    this.initState = (byte) initialized;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new AdConfigBuilder(0);
        }
    }

    public static void setAdUnitId(AdConfigMessage adConfigMessage, String adUnitId) {
        adConfigMessage.bitField0_ |= 64;
        adConfigMessage.adUnitId_ = adUnitId;
    }

    public static void clearAdUnitId(AdConfigMessage adConfigMessage) {
        // -65 has every bit set except 64, so only the ad unit id's presence bit is cleared.
        adConfigMessage.bitField0_ &= -65;
        adConfigMessage.adUnitId_ = DEFAULT_INSTANCE.adUnitId_;
    }

    public static void setMode(AdConfigMessage adConfigMessage, int mode) {
        // Stored one below the argument, so passing 3 leaves mode_ at 2; bit 1 marks it set.
        adConfigMessage.mode_ = mode - 1;
        adConfigMessage.bitField0_ |= 1;
    }

    public static AdConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAppId() {
        return appId_;
    }

    /**
     * Returns the field itself, which is the shared empty list until addItems first copies it.
     */
    public final ProtoList getItems() {
        return items_;
    }

    public final String getAdUnitId() {
        return adUnitId_;
    }
}
