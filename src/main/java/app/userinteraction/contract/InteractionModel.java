/*
 * Empty model contract that extends BaseModel and adds no members.
 */
package app.userinteraction.contract;

import app.base.mvp.BaseModel;

public interface InteractionModel extends BaseModel {
}
