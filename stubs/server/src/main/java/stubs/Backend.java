// Stand-in: one of the app's remote backends (FanScore auth, CMS, Opta, video gateway, tags,
// analytics...), served by StandInServer under its own path prefix.
package stubs;

/** A stand-in backend adds its routes to the router; its state lives in the shared store. */
public interface Backend {
    void register(Router router, Store store);
}
