package unnamed

/** One-off results of the chat view model, shown as a toast by GptEffectCollector. */
interface GptEffect

/** No network: "network error". */
object NetworkErrorEffect : GptEffect

/** The gateway answered with an error: "generic error". */
object ChatErrorEffect : GptEffect

/** Sending a question failed. */
object ChatFailedEffect : GptEffect

/** Regenerating an answer failed. */
object RefreshFailedEffect : GptEffect

/** The gateway answered a regenerate poll with an error. */
object RefreshErrorEffect : GptEffect
