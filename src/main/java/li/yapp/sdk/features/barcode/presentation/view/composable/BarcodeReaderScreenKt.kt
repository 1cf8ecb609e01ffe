/*
 * Shows a full-screen barcode scanner: a CameraX preview under a dimmed overlay with a square
 * capture window, an explanation text, optional light and history buttons, a close button and a
 * spinner while setting up. BarcodeReaderScreen collects state and torch flags from the view model
 * and hands plain values and lambdas to BarcodeReaderScreenStateless, which keeps the camera
 * control, the Preview use case and the flash flag as remembered state. CameraPreview creates the
 * Preview first. Only when the state is BarcodeReaderReady and that Preview exists does a
 * DisposableEffect bind it, together with an ML Kit analyzer, to the back camera. Barcodes whose
 * bounds lie inside the capture frame go to the view model, and a non-empty result turns the torch
 * off and finishes the screen.
 */
@file:JvmName("BarcodeReaderScreenKt")

package li.yapp.sdk.features.barcode.presentation.view.composable

import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Rect as GeometryRect
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.tooling.preview.Preview as PreviewAnnotation
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * Stateful entry point that binds the view model to the stateless screen. The trailing lambda is
 * the torch callback, so torch changes seen by the camera flow back into isOnLightButton and then
 * into the button colours.
 */
@Composable
fun BarcodeReaderScreen(
    pageIndex: Int,
    isOpen: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    viewModel: YLBarcodeReaderViewModel
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val isOnLightButton by viewModel.isOnLightButton.collectAsStateWithLifecycle()
    // Recomputed on every recomposition, so the light button's colours follow the latest torch
    // flag.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLightButton)
    BarcodeReaderScreenStateless(
        pageIndex,
        isOpen,
        onClickBarcodeHistory,
        onFinish,
        state,
        isOnLightButton,
        lightButtonInfo,
        {
            // Called with the page index when a camera binding starts, to pick which barcode
            // formats the scanner looks for.
            viewModel.createBarcodeScannerOptions(it)
        },
        { cameraPosition, list ->
            viewModel.detectRequiredBarcode(cameraPosition, list)
        }
    ) {
        viewModel.setOnLight(it)
    }
}

/**
 * Static preview: the provider always returns an empty string, so no scan ever finishes, and there
 * is no camera in a preview.
 */
@PreviewAnnotation
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current
    BarcodeReaderScreenStateless(
        256,
        true,
        {},
        {},
        YLBarcodeReaderViewModel.State.SettingCompleted,
        true,
        LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1.0f
        ),
        { BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_EAN_13).build() },
        { _, _ -> "" },
        {}
    )
}

@PreviewAnnotation
@Composable
fun PreviewBarcodeHistoryButton() {
    HistoryFooter(
        modifier = Modifier,
        onClick = {}
    )
}

@PreviewAnnotation
@Composable
fun PreviewCaptureFrame() {
    // Uses a fixed 1080x2060 pixel size with no status-bar inset, unlike the live screen.
    CaptureFrame(
        Modifier.fillMaxSize(),
        captureFrameLayout = CaptureFrameLayout(
            80.dp,
            40.dp,
            40.dp,
            Size(1080, 2060)
        )
    )
}

/**
 * Draws the layers back to front: camera, dimmed frame, text and buttons, close button, spinner.
 * The DisposableEffect at the end owns the camera binding and writes cameraControl and
 * hasFlashUnit back into remembered state, which recomposes the buttons.
 */
@Composable
fun BarcodeReaderScreenStateless(
    pageIndex: Int,
    isOpen: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    isOnLight: Boolean,
    info: LightButtonInfo,
    optionsFactory: (Int) -> BarcodeScannerOptions,
    requiredBarcodeProvider: (Int, List<Barcode>) -> String,
    onLightCallback: (Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    var cameraControl by remember { mutableStateOf<CameraControl?>(null) }
    var preview by remember { mutableStateOf<Preview?>(null) }
    // Stays false until a camera is bound, so the light button is hidden until then.
    var hasFlashUnit by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val density = LocalDensity.current
    val metrics = context.resources.displayMetrics
    // Physical screen pixels; used as the target resolution for both preview and analysis.
    val screenSize = Size(metrics.widthPixels, metrics.heightPixels)
    val statusBarInsets = WindowInsets.statusBars
    val topInset = with(density) { statusBarInsets.getTop(this).toDp() }
    // The lambda reads the cameraControl state each time it is called, so it turns off the torch
    // of whichever camera is bound at that moment, even though it is only rebuilt when onFinish
    // changes.
    val onScanResult: (String) -> Unit = remember(onFinish) {
        {
            cameraControl?.enableTorch(false)
            onFinish(it)
        }
    }
    // Frame starts 80dp below the status bar and is inset 40dp on each side; for example, with a
    // 24dp status bar the top offset is 104dp.
    val captureFrameLayout = CaptureFrameLayout(
        80.dp + topInset,
        40.dp,
        40.dp,
        screenSize
    )
    Box(modifier = Modifier.fillMaxSize()) {
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            size = screenSize,
            onCameraReady = {
                preview = it
            }
        )
        CaptureFrame(Modifier.fillMaxSize(), captureFrameLayout)
        // Padding puts the text and buttons just below the bottom edge of the capture frame and
        // above the navigation bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = captureFrameLayout.getContentHeight(density) + captureFrameLayout.topOffset)
                .navigationBarsPadding()
        ) {
            BarcodeReaderContent(
                { cameraControl?.enableTorch(!isOnLight) },
                info,
                hasFlashUnit,
                isOpen,
                onClickBarcodeHistory
            )
        }
        // Closing goes through the same path as a scan: the torch is turned off, then onFinish
        // receives an empty string.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = topInset),
            onClick = { onScanResult("") }
        )
        if (state == YLBarcodeReaderViewModel.State.Setting) {
            ProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    // Keyed on state and preview, so a change to either releases the old binding before a new one
    // may start. The frame layout and density are captured when the effect starts; a later
    // recomposition with a new inset does not rebind.
    DisposableEffect(state, preview) {
        // The provider future may complete after disposal; this flag makes the late listener
        // return without binding.
        var disposed = false
        // Stays null until the listener has bound the camera, so disposal before that releases
        // nothing.
        var release: (() -> Unit)? = null
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && preview != null) {
            // Frame rectangle in screen pixels. At density 3 with a 24dp status bar, left = 40 * 3
            // = 120 and top = 104 * 3 = 312. Right and bottom add the layout's content width and
            // height.
            val captureRect = with(density) {
                Rect(
                    captureFrameLayout.startOffset.toPx().toInt(),
                    captureFrameLayout.topOffset.toPx().toInt(),
                    (captureFrameLayout.startOffset.toPx() + captureFrameLayout.getContentWidth(this).toPx()).toInt(),
                    (captureFrameLayout.topOffset.toPx() + captureFrameLayout.getContentHeight(this).toPx()).toInt()
                )
            }
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener({
                // Reads the preview state when the listener runs, not when the effect started.
                val previewUseCase = preview ?: return@addListener
                if (disposed) return@addListener
                val cameraProvider = cameraProviderFuture.get()
                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer still holds one, so
                // scanning never queues stale frames.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(screenSize)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                // A new scanner is created for each binding and closed again in release.
                val scanner = BarcodeScanning.getClient(optionsFactory(pageIndex))
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                    val mediaImage = imageProxy.image
                    // The proxy must be closed even with no image, or CameraX stops delivering
                    // frames to this analyzer.
                    if (mediaImage == null) {
                        imageProxy.close()
                        return@setAnalyzer
                    }
                    // Passing the rotation lets ML Kit read the frame upright whatever the sensor
                    // orientation.
                    val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                    scanner.process(image)
                        .addOnSuccessListener { barcodes ->
                            // Only barcodes inside the capture frame are accepted
                            val barcodesInFrame = barcodes.filter { barcode ->
                                barcode.boundingBox?.let { captureRect.contains(it) } == true
                            }
                            // The view model picks the barcode to accept; an empty string means
                            // keep scanning with the next frame.
                            val result = requiredBarcodeProvider(pageIndex, barcodesInFrame)
                            if (result.isNotEmpty()) {
                                onScanResult(result)
                            }
                        }
                        .addOnCompleteListener { imageProxy.close() }
                }
                // Clears any earlier binding from this provider before binding the new preview and
                // analysis pair.
                cameraProvider.unbindAll()
                // Tied to the lifecycle owner, so the camera stops and resumes with the host.
                val camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    previewUseCase,
                    imageAnalysis
                )
                // Publishing the control enables the torch toggle and the torch-off step on
                // finish.
                cameraControl = camera.cameraControl
                // Setting this recomposes the content, so the light button appears only on devices
                // with a flash.
                hasFlashUnit = camera.cameraInfo.hasFlashUnit()
                // Each torch change is reported as a boolean: ON gives true, and anything else
                // gives false.
                camera.cameraInfo.torchState.observe(lifecycleOwner) {
                    onLightCallback(it == TorchState.ON)
                }
                // Captures the exact camera, analysis and scanner of this run, so the dispose step
                // undoes only what this run bound.
                release = {
                    camera.cameraInfo.torchState.removeObservers(lifecycleOwner)
                    imageAnalysis.clearAnalyzer()
                    cameraProvider.unbindAll()
                    scanner.close()
                }
            }, ContextCompat.getMainExecutor(context))
        }
        // The flag is set before release so a listener still pending cannot bind after disposal.
        onDispose {
            // The use cases are unbound and the scanner is closed; the control reference is dropped.
            disposed = true
            release?.invoke()
            cameraControl = null
        }
    }
}

/**
 * The factory runs once when the view is created: it builds a Preview at the screen size, attaches
 * it to the PreviewView surface and reports it. This sets the preview state and can start the
 * camera effect. FILL_CENTER fills the view and crops any overflow.
 */
@Composable
fun CameraPreview(modifier: Modifier, size: Size, onCameraReady: (Preview) -> Unit) {
    AndroidView(factory = { context ->
        val previewView = PreviewView(context)
        previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
        previewView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val preview = Preview.Builder()
            .setTargetResolution(size)
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        onCameraReady.invoke(preview)
        previewView
    }, modifier = modifier)
}

// Square area below the top offset, spanning the width between the start and end offsets
private fun createCaptureFramePath(
    drawScope: DrawScope,
    topOffset: Float,
    startOffset: Float,
    endOffset: Float
): Path {
    // The side length equals the width left between the offsets. For example, a 1080 px wide
    // canvas with 120 px offsets gives an 840 x 840 px square starting at (120, topOffset). Zero
    // corner radii make it a plain rectangle.
    val path = Path()
    val frameSize = drawScope.size.width - startOffset - endOffset
    val rect = GeometryRect(Offset(startOffset, topOffset), GeometrySize(frameSize, frameSize))
    path.addRoundRect(
        RoundRect(rect, CornerRadius.Zero, CornerRadius.Zero, CornerRadius.Zero, CornerRadius.Zero)
    )
    return path
}

@Composable
fun CaptureFrame(modifier: Modifier, captureFrameLayout: CaptureFrameLayout) {
    val currentDensity = LocalDensity.current
    Canvas(modifier = modifier) {
        val topOffset = with(currentDensity) { captureFrameLayout.topOffset.toPx() }
        val startOffset = with(currentDensity) { captureFrameLayout.startOffset.toPx() }
        val endOffset = with(currentDensity) { captureFrameLayout.endOffset.toPx() }
        // The same square cuts a hole in the dimming below, so the camera shows at full brightness
        // only inside the frame.
        val shadowPath = createCaptureFramePath(this, topOffset, startOffset, endOffset)
        // Dim everything outside the capture frame
        clipPath(shadowPath, clipOp = ClipOp.Difference) {
            drawRect(SolidColor(Color.Black.copy(alpha = 0.5f)))
        }
        // Corner marks use the layout's content size, while the hole uses the square from
        // createCaptureFramePath.
        val width = with(currentDensity) { captureFrameLayout.getContentWidth(currentDensity).toPx() }
        val height = with(currentDensity) { captureFrameLayout.getContentHeight(currentDensity).toPx() }
        // The marks sit 5dp outside the content edges, 20dp long and 5dp thick.
        val margin = with(currentDensity) { 5.dp.toPx() }
        val strokeWidth = with(currentDensity) { 5.dp.toPx() }
        val vectorSize = with(currentDensity) { 20.dp.toPx() }
        val start = startOffset - margin
        val top = topOffset - margin
        val halfStroke = strokeWidth / 2
        val bottom = topOffset + height + margin
        val end = startOffset + width + margin
        // Pairs of points forming the corner marks of the frame
        val data = mutableListOf<Offset>()
        // With PointMode.Lines each consecutive pair is one segment: 16 points give 8 segments, a
        // horizontal and a vertical one per corner. Each horizontal segment extends half a stroke
        // past the corner so that it covers the outer edge of the vertical one; at density 3 that
        // is 7.5 px, giving a square corner.
        data.add(Offset(start - halfStroke, top))
        data.add(Offset(start + vectorSize, top))
        data.add(Offset(start, top))
        data.add(Offset(start, top + vectorSize))
        data.add(Offset(start - halfStroke, bottom))
        data.add(Offset(start + vectorSize, bottom))
        data.add(Offset(start, bottom))
        data.add(Offset(start, bottom - vectorSize))
        data.add(Offset(halfStroke + end, top))
        data.add(Offset(end - vectorSize, top))
        data.add(Offset(end, top))
        data.add(Offset(end, top + vectorSize))
        data.add(Offset(halfStroke + end, bottom))
        data.add(Offset(end - vectorSize, bottom))
        data.add(Offset(end, bottom))
        data.add(Offset(end, bottom - vectorSize))
        drawPoints(data, PointMode.Lines, Color.White, strokeWidth)
    }
}

/**
 * The whole box is the click target; the icon is centred and tinted white.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(modifier = modifier
        .zabuton(0f)
        .clickable {
            onClick.invoke()
        }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White
        )
    }
}

/**
 * Icon colour, background colour and background alpha all come from LightButtonInfo, which the
 * view model derives from the torch flag. The colours are ARGB ints wrapped in Color.
 */
@Composable
fun LightButton(
    info: LightButtonInfo,
    onClick: () -> Unit
) {
    Box(modifier = Modifier
        .zabuton(info.buttonIconBackColorAlpha, 56.dp, Color(info.buttonIconBackColor))
        .clickable {
            onClick.invoke()
        }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_light),
            contentDescription = "light",
            modifier = Modifier.align(Alignment.Center),
            tint = Color(info.buttonIconColor)
        )
    }
}

/**
 * Shown centred over the camera while the state is Setting.
 */
@Composable
fun ProgressIndicator(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Text(
            stringResource(id = R.string.barcode_reader_progress_message),
            modifier = Modifier.padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
            ),
            color = colorResource(R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The text and the column are siblings in the caller's Box. The text sits at the top and the
 * column stacks its items from the bottom. The light button appears when isLightOn is true, which
 * here receives hasFlashUnit. The history footer appears when showLight is true, which here
 * receives isOpen.
 */
@Composable
fun BarcodeReaderContent(
    onLightClick: () -> Unit,
    info: LightButtonInfo,
    isLightOn: Boolean,
    showLight: Boolean,
    onHistoryClick: () -> Unit
) {
    Text(
        stringResource(id = R.string.barcode_reader_explanation),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        color = Color.White
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isLightOn) {
            LightButton(info, onLightClick)
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )
        }
        if (showLight) {
            HistoryFooter(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClick = onHistoryClick
            )
        }
    }
}

/**
 * A 48dp full-width bar with a history icon and a label centred in a row. The whole bar is
 * clickable, and RoundedCornerShape(2) gives corners of 2 percent of the size.
 */
@Composable
fun HistoryFooter(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(
                enabled = true,
                onClick = onClick
            )
            .background(colorResource(R.color.barcode_reader_footer_background), RoundedCornerShape(2))
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
