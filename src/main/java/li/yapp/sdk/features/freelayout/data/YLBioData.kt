package li.yapp.sdk.features.freelayout.data

/** A free-layout page as it is shown: its title and id (for the screen report), cells and brightness. */
class YLBioData(
    val title: String,
    val id: String,
    val cells: List<YLBioCell>,
    val brightness: Int,
)
