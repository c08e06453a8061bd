/*
 * Draws a full-width banner saying the connection is back: an icon and a message laid out in one
 * padded row on a rounded, filled box.
 */
package app.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import k3.q_2

@Composable
fun OnlineBannerContent() {
  // Clip comes before background, so the fill is cut to the 8 dp rounded corners even though it is
  // drawn as a rectangle.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(MaterialTheme.colorScheme.u, RectangleShape)
  ) {
    // 16 dp padding on every side and 16 dp between icon and text, both centred vertically.
    Row(
      modifier = Modifier.padding(16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(2131231175),
        contentDescription = "ready",
        modifier = Modifier.size(20.dp),
        tint = q_2.h
      )
      // Fixed English text, not a string resource.
      Text(
        text = "You're back online!",
        color = MaterialTheme.colorScheme.v,
        fontSize = 16.sp,
        style = MaterialTheme.typography.m_2
      )
    }
  }
}
