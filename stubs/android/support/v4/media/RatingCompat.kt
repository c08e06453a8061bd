// Stand-in for the support library's RatingCompat: a rating style and its value.
package android.support.v4.media

class RatingCompat(val ratingStyle: Int, val ratingValue: Float)
