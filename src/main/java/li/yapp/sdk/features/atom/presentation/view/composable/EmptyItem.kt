/*
 * Shows a message as black 14sp text on a white pill-shaped background, centred in a box padded
 * 20dp at the sides and 40dp above and below; a private composable renders it with placeholder
 * text.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyItem(modifier: Modifier, message: String) {
    Box(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Background comes before padding, so the white pill reaches 32dp past the text at each
        // side and 8dp above and below it.
        Text(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(40.dp))
                .padding(horizontal = 32.dp, vertical = 8.dp),
            text = message,
            color = Color.Black,
            fontSize = 14.sp,
        )
    }
}

@Composable
private fun Preview() {
    EmptyItem(modifier = Modifier, message = "Preview")
}
