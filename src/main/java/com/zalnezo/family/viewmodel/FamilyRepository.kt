/*
 * Exposes the family feature's server calls (groups, home details, rooms, room order, members,
 * devices, QR codes and invitations) as suspend functions. Each one forwards its arguments to the
 * matching ApiManager.api call inside BaseRepository's requestResponse, and its return type is
 * whatever requestResponse yields for that call. The class declares no fields of its own, and
 * these methods do not call each other. Callers must invoke them from a coroutine. The Map-based
 * methods pass the caller's keys and values straight through, so the caller decides the request
 * contents.
 */
package com.zalnezo.family.viewmodel

import com.zalnezo.common.model.Devices
import com.zalnezo.common.model.Family
import com.zalnezo.common.model.HomeDetails
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.common.model.QrCode
import com.zalnezo.common.model.RoomSort
import com.zalnezo.common.model.Rooms
import com.zalnezo.network.manager.ApiManager
import com.zalnezo.network.repository.BaseRepository

/**
 * roomSort copies its list into a new MutableList with toMutableList before the API call, so
 * callers can pass a read-only list and their own list is never handed to the API. Every other
 * method passes its parameters through as given.
 */
class FamilyRepository : BaseRepository() {

    //加载分组
    suspend fun groups() = requestResponse { ApiManager.api.groups() }

    //首页详情
    suspend fun homeDetails(homeId: String) = requestResponse { ApiManager.api.homeDetails(homeId) }

    //房间列表
    suspend fun rooms(groupId: String) = requestResponse { ApiManager.api.rooms(groupId) }

    //房间拖拽排序
    suspend fun roomSort(roomSort: List<RoomSort>) = requestResponse { ApiManager.api.roomSort(roomSort.toMutableList()) }


    //删除分组
    suspend fun deleteGroups(groupId: String) = requestResponse { ApiManager.api.deleteGroups(groupId) }

    //退出分组
    suspend fun leaveGroups(groupId: String) = requestResponse { ApiManager.api.leaveGroups(groupId) }

    //编辑分组
    suspend fun editGroups(hashMap: Map<String, Any>) = requestResponse { ApiManager.api.editGroups(hashMap) }

    //新建家
    suspend fun newGroups(hashMap: Map<String, Any>) = requestResponse { ApiManager.api.newGroups(hashMap) }

    //增加房间
    suspend fun creatRoom(homeId: String, roomName: String) =
        requestResponse { ApiManager.api.creatRoom(homeId, roomName) }

    //房间名称编辑
    suspend fun roomNameEdit(homeId: String, roomId: String, roomName: String) =
        requestResponse { ApiManager.api.roomNameEdit(homeId, roomId, roomName) }

    //房间删除
    suspend fun deleteRoom(roomId: String) =
        requestResponse { ApiManager.api.deleteRoom(roomId) }

    //  分组成员
    suspend fun groupMember(groupId: String) = requestResponse { ApiManager.api.groupMember(groupId) }

    //  分组设备
    suspend fun devices(groupId: String) = requestResponse { ApiManager.api.devices(groupId) }

    //  创建二维码
    suspend fun createQrcode(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.createQrcode(hashMap) }

    //  邀请成员
    suspend fun invitePhone(hashMap: Map<String, Any>) =
        requestResponse { ApiManager.api.invitePhone(hashMap) }

    //  编辑成员
    suspend fun editMember(hashMap: Map<String, Any>) = requestResponse { ApiManager.api.editMember(hashMap) }

    //  删除成员
    suspend fun deleteMember(id: String) = requestResponse { ApiManager.api.deleteMember(id) }

    // 移动设备
    suspend fun moveGroups(hashMap: Map<String, Any>) = requestResponse { ApiManager.api.moveGroups(hashMap) }


}
