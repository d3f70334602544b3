package unnamed

class ModelDataCollector(val viewModel: GptChatFragment) {
    /**
     * Suspends while collecting effects, passing each one to EffectCollector.
     */
    suspend fun collect() {
        viewModel.viewModel.value.effects.collect(EffectCollector(viewModel))
    }
}
