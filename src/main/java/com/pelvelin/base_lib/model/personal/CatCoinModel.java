/*
 * Models the coin packages on sale as a JsonListResult of CatCoinEntity, one entry per package.
 * value_coin is an int coin count, while amount, the price, is kept as text and needs parsing
 * before any arithmetic.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The cat-coin packages on sale (queryCatCoins): coins given, name and price.
 */
public class CatCoinModel extends JsonListResult<CatCoinModel.CatCoinEntity> {

    public static class CatCoinEntity {
        public int value_coin;
        public String commodity_name;
        public String amount;

        public int getValue_coin() {
            return value_coin;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
