/*
 * Deletes the "tmp" folder under the app cache directory along with everything in it. Also follows
 * a chain of context wrappers to the Activity underneath, returning null if there is none.
 */
@file:JvmName("ContextExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.io.File

/**
 * tmpキャッシュの削除を行うmethod
 */
fun Context.clearTmpCacheDir() {
    tmpCacheDir.deleteRecursively()
}

/**
 * 親fileの削除
 */
private fun File.deleteRecursively() {
    if (isDirectory) {
        // 子で再帰的に処理
        listFiles()?.forEach { it.deleteRecursively() }
    }
    delete()
}

/**
 * tmpキャッシュのpathを取得する
 */
val Context.tmpCacheDir: File
    get() = File(cacheDir, "tmp")

/**
 * Activityのインスタンスを取得
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}
