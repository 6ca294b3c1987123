/*
 * Warms Coil's image cache by loading each URL in order, using the context from the given
 * dependencies. Each load finishes before the next starts, and results are not checked.
 */
package app.telrimex.usecases

import coil.Coil
import coil.request.ImageRequest

class PreloadImagesLambda(
    private val urls: List<String>,
    private val useCase: ClaimFilesDependencies
) {

    suspend operator fun invoke() {

        for (url in urls) {

            val request = ImageRequest
                .Builder(useCase.context)
                .data(url)
                .build()

            // Executes the request to warm the image cache
            Coil.imageLoader(useCase.context).execute(request)
        }
    }
}
