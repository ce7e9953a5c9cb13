/*
 * Type token carrying the full generic type List<DownloadRequest> through GenericTypeHolder.
 */
package unnamed

class DlListType : GenericTypeHolder<List<DownloadRequest>>()
