// Stand-in for the ad SDK's VideoOptions (native ad video settings); nothing of it is read here.
package admedia;

public final class VideoOptions {
}
