-- Rule 5 and feature type 7 are in use; B2 is unaudited, B3 disabled, B4 and P2 on rule 6 and type 8.
insert into pdm_mftbom values (1, 'B1', 'C', '1', 100, 5, 7), (1, 'B1', 'C', '1', 100, 5, 7),
  (2, 'B2', 'A', '1', 100, 5, 7), (3, 'B3', 'C', '0', 100, 5, 7), (4, 'B4', 'C', '1', 100, 6, 8);
insert into pdm_proconfigscheme values (10, 'P1', '方案一', 'C', '1', 100, 5, 7), (11, 'P2', '方案二', 'C', '1', 100, 6, 8);
insert into pdm_route values (20, 'R1', '路线一', 'C', '1', 100, 5), (21, 'R2', '路线二', 'A', '1', 100, 5);
insert into pdm_featuredefinition values (30, 'F1', '颜色', 'C', '1', 5, '', '红', 'V1', 5),
  (30, 'F1', '颜色', 'C', '1', null, '31', '蓝', 'V2', 5), (32, 'F2', '尺寸', 'C', '0', 5, '33', '大', 'V3', 5);
