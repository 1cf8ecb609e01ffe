/*
 * Draws the point card for a user who is not logged in as a centred column of message, image and
 * button, 12 dp apart and 12 dp from the edges. A tap on the image or the button builds
 * NoLoginImageClick or NoLoginButtonClick with atomInterface and invokes it at once, so every
 * event goes out through atomInterface. This file's own Text, Image and Button hide the Material
 * names of the same spelling, so the Material 3 calls below are written out in full.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.pointcard.NoLoginButtonClick
import app.pointcard.NoLoginImageClick
import app.pointcard.NoLoginImageContent
import androidx.compose.runtime.currentComposer
import coil.compose.SubcomposeAsyncImage
import li.yapp.sdk.features.atom.domain.entity.action.Action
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
        Text(item.message)
        Image(item.image, atomInterface)
        Button(item.button, atomInterface)
    }
}

@JvmName("_access\$Text")
@Composable
internal fun Text(message: PointCardBlockViewBlueprint.Item.NoLogin.Message) {
    // message.color is an ARGB int turned into a Compose Color; centred text matches the centred
    // column.
    androidx.compose.material3.Text(text = message.text, color = Color(message.color), textAlign = TextAlign.Center)
}

/**
 * aspectRatio sets the height from the full width, whether or not the image has loaded: at 300 dp
 * wide and a ratio of 1.5 the image is 200 dp tall.
 */
@JvmName("_access\$Image")
@Composable
internal fun Image(image: PointCardBlockViewBlueprint.Item.NoLogin.Image, atomInterface: AtomInterface) {
    // the slot draws the image, or the no-image box while it loads or when it fails
    SubcomposeAsyncImage(
        model = image.uri,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().aspectRatio(image.aspectRatio.widthRatio)
            .clickable { NoLoginImageClick(atomInterface, image).invoke() },
    ) { NoLoginImageContent(image).invoke(this, currentComposer, 0) }
}

@JvmName("_access\$Button")
@Composable
internal fun Button(button: PointCardBlockViewBlueprint.Item.NoLogin.Button, atomInterface: AtomInterface) {
    // A new NoLoginButtonClick is built on each tap and invoked right away.
    androidx.compose.material3.Button(onClick = { NoLoginButtonClick(atomInterface, button).invoke() }) {
        androidx.compose.material3.Text(text = button.text)
    }
}

@Preview
@JvmName("_access\$Preview")
@Composable
internal fun PointCardNoLoginPreview() {
    val action = Action("", "")
    // The preview shares one Action between image and button and sends events to a no-op
    // AtomInterface.
    PointCardNoLogin(
        Modifier,
        PointCardBlockViewBlueprint.Item.NoLogin(
            PointCardBlockViewBlueprint.Item.NoLogin.Message("Log in to show your point card.", -16777216),
            PointCardBlockViewBlueprint.Item.NoLogin.Image(Uri.EMPTY, action, emptyMap()),
            PointCardBlockViewBlueprint.Item.NoLogin.Button("Log in", action, emptyMap()),
        ),
        object : AtomInterface { override fun event(event: AtomInterface.Event) = Unit },
    )
}
