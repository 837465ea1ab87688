package app.ui2;

/**
 * BaseHiltFragment casts its generated component to this type to inject members.
 */
public interface FragmentInjector {
     void inject();
}
