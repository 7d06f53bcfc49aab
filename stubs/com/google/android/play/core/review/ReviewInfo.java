package com.google.android.play.core.review;

/** Stand-in for Play Core's review info: what the review service answers, to launch the flow with. */
public abstract class ReviewInfo {
}
