/*
 * Reply whose data holds one OrderDetail, or null when absent.
 */
package com.renrevia.app.result

import com.renrevia.app.model.OrderDetail

class ResultOrderDetail : Result() {
    var data: OrderDetail?=null
}
