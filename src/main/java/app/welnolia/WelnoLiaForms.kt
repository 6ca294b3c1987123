package app.welnolia

import androidx.compose.runtime.Composable

/** The comment page as the repair checklist calls it: [saveComment] gets the comment, [onCancel] goes back. */
@Composable
fun WelnoLiaScreen(onCancel: () -> Unit, saveComment: (String) -> Unit) = WelnoLiaScreen(onNext = saveComment, onBack = onCancel)
