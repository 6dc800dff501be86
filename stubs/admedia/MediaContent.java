// Stand-in for the ad SDK's MediaContent (what a MediaView shows); nothing of it is read here.
package admedia;

public interface MediaContent {
}
