package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// インデックスと幅・高さを受け取り、仮のテキストを表示するコンポーザブル
val BookReaderPreviewContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit = { index, width, height ->
    Text("test")
}
