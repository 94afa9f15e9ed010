/*
 * Sends an order check request through OrderRepository and reports the outcome to two
 * caller-supplied lambdas. The request runs on the schedulers supplied by SwitchSchedulers.
 * CheckResultMapper turns each response into true when its status is set, or throws an exception
 * carrying the response message. The subscription then routes a value to the success lambda and
 * any error to the failure lambda. The returned Disposable is the caller's handle to cancel the
 * request.
 */
package com.lorsato.salmon.order.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.order.api.OrderApi
import com.lorsato.salmon.order.repository.OrderRepository
import com.lorsato.salmon.router.provider.IOrderService
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

@Route(name = "订单相关模块功能", path = "/service/order")
class OrderServiceImpl : IOrderService {

    override fun init(context: Context?) {
    }

    /**
     * This getter has no backing field, so each access builds a new OrderRepository around a
     * service obtained from Retrofit2Helper.
     */
    private val repository
        get() = Retrofit2Helper.instance
                .createApiService(OrderApi::class.java).let { OrderRepository(it) }

    override fun checkOrder(checkBean: IOrderService.OrderCheckBean, callback: (Boolean) -> Unit, throwableCallBack: (Throwable) -> Unit): Disposable {
        // The success lambda can only ever receive true, because a failed status becomes an error
        // in the mapper rather than a false value.
        return repository.checkOrder(checkBean)
                .compose(SwitchSchedulers.getSchedulerObservable<HttpResponse<Unit>>())
                .map(CheckResultMapper)
                .subscribe(CheckSuccessConsumer(callback), CheckErrorConsumer(throwableCallBack))
    }

    private object CheckResultMapper : Function<HttpResponse<Unit>, Boolean> {
        private fun checkStatus(response: HttpResponse<Unit>): Boolean {
            if (response.status) {
                return true
            } else {
                // An exception thrown inside map is delivered to the subscription's error
                // consumer, so the message reaches throwableCallBack.
                throw Exception(response.message)
            }
        }

        override fun apply(response: HttpResponse<Unit>): Boolean {
            return checkStatus(response)
        }

    }

    private class CheckSuccessConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            callback(t)
        }
    }

    private class CheckErrorConsumer(private val throwableCallBack: (Throwable) -> Unit) : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            throwableCallBack(e!!)
        }
    }


}
