package com.transsion.gpt.sdk.model

/** recieveStatus 1: the gateway has sent the whole answer. */
const val RECEIVE_FINISHED = 1

fun ChatResponse.receiveFinished(): Boolean = receiveStatus == RECEIVE_FINISHED

/** While true, the chat polls the gateway with the answer's requestId for the rest of it. */
fun ChatResponse.receiveNotFinished(): Boolean = !receiveFinished()

/** A history message the user wrote (role "user", or either user flag). */
fun Message.isFromUser(): Boolean = fromUser || isUser || role == "user"
