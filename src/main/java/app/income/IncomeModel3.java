/*
 * Extends BaseModel without adding members; IncomeModelImpl implements it.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface IncomeModel3 extends BaseModel {



}
