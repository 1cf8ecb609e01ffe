package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pointcard.NoLoginButtonClick
import app.pointcard.NoLoginImageClick
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The point card of a user who is not logged in: the message, the image and the login button. */
@Composable
fun PointCardNoLogin(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.NoLogin, atomInterface: AtomInterface) {
    Column(
        modifier = modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = item.message.text, color = Color(item.message.color), textAlign = TextAlign.Center)
        AsyncImage(
            model = item.image.uri,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.6f)
                .clickable { NoLoginImageClick(atomInterface, item.image).invoke() },
        )
        Button(onClick = { NoLoginButtonClick(atomInterface, item.button).invoke() }) {
            Text(text = item.button.text)
        }
    }
}
