package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;
import java.util.List;

/**
 * Backend answer with one page of courses on sale and their total count.
 */
public class CommodityModel extends JsonResult<CommodityModel.ListEntity> {

    public static class ListEntity {

        public List<CommodityEntity> list;
        public int listCount;

        public int getListCount() {
            return listCount;
        }

        @SuppressWarnings("unchecked")
        public <T extends MasterSetPriceEntity> List<T> getList() {
            return (List<T>) list;
        }

        public static class CommodityEntity extends MasterSetPriceEntity {
        }
    }
}
