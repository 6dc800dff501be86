// Stand-in for the rating-dialog library's animation choice for its dialog.
package splash;

public enum SplashAnimationType {
    DOWN_SLIDE
}
