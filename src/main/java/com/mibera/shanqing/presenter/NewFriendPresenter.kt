/*
 * Connects a new-friend screen to the contact and IM services. Requests go out through the
 * injected services with no return value, and their results come back later over two LiveEventBus
 * keys that the presenter observes and forwards to the view. onCreate must run while a view is
 * attached, because it reads that view as the LifecycleOwner for both observers.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.AddFriendResponse
import com.pridedex.interfaces.presenter.INewFriendPresenter
import com.pridedex.interfaces.support.IContactSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.view.INewFriendActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

class NewFriendPresenter : BasePresenter<INewFriendActivity>(), INewFriendPresenter {
    companion object {
        private val logger = Logger.getLogger(NewFriendPresenter::class.java)
    }

    @Inject
    lateinit var contactService: IContactSupport

    @Inject
    lateinit var imService: IImSupport

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // The attached view must itself be a LifecycleOwner or this cast throws, and both
        // observers below are bound to that owner's lifecycle.
        val owner = view.get() as LifecycleOwner

        // The event carries a raw List, and the cast assumes the publisher posts an ArrayList of
        // AddFriendResponse, which is what requestNewFriend eventually delivers.
        LiveEventBus.get("key_friend_request_list_response", List::class.java)
                .observe(owner, Observer {
                    (view.get())?.onFriendChanged(it as ArrayList<AddFriendResponse>)
                })

        LiveEventBus.get("key_handle_friend_response", Boolean::class.java)
                .observe(owner, Observer {
                    // Only a true result reaches the view; false is dropped, so a failed handling
                    // produces no callback.
                    if (it) {
                        (view.get())?.onHandleFriendComplete(it)
                    }
                })
    }

    override fun requestNewFriend(refresh:Boolean) {

        contactService.getFriendRequest(refresh)
    }

    override fun handleRequest(friendRequest: AddFriendResponse, isAccept: Boolean) {

        // Only the request id and the decision are sent; the outcome returns through the
        // key_handle_friend_response observer.
        contactService.handleRequest(friendRequest.id, isAccept)
    }

    override fun clearUnread() {

        imService.clearFriendUnread()
    }
}
