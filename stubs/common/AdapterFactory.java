// Stand-in for the ad SDK's mediation adapter factory; no adapters exist here.
package common;

public final class AdapterFactory {
}
