// Stand-in for the store's review info.
package com.google.android.play.core.review;

public class ReviewInfo {
}
