package com.pelvelin.base_lib.model.event;

//猫币必现明细
public class CatCoinDetailListEvent {
}
