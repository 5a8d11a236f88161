/*
 * Wraps one user order entry from the order detail list model, stored by the constructor.
 */
package com.pelvelin.base_lib.model.event;

import com.pelvelin.base_lib.model.im.OrderDetailListModel;

public class EnterOrderDetailEvent {

    public OrderDetailListModel.OrderDetailEntity.UserOrderEntity orderDetailEntity;

    public EnterOrderDetailEvent(OrderDetailListModel.OrderDetailEntity.UserOrderEntity orderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity;
    }

    /**
     * Returns the stored reference, the same object the public field exposes.
     */
    public OrderDetailListModel.OrderDetailEntity.UserOrderEntity getOrderDetailEntity() {
        return orderDetailEntity;
    }

}
