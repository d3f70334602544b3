package unnamed

class ModelDataCollector(val viewModel: GptChatFragment) {
    /**
     * Suspends while collecting effects, passing each one to GptEffectCollector.
     */
    suspend fun collect() {
        viewModel.viewModel.value.effects.collect(GptEffectCollector(viewModel))
    }
}
